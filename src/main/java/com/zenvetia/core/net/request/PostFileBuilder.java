/*
 * Collects file parts, each from a File or from a byte array, plus form params, and sends them
 * through MultipartRequest. addFile() and addFileBytes() append to this class's own files list.
 * build() passes that list to MultipartRequest with url, tag, params, headers and id. addParam()
 * and setUnsafe() add headers.
 */
package com.zenvetia.core.net.request;

import com.zenvetia.core.net.NetEnvironment;
import com.zenvetia.core.net.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostFileBuilder extends com.zhy.http.okhttp.builder.PostFormBuilder {

    /**
     * MultipartRequest walks this list in order, so parts appear in the body in the order they
     * were added.
     */
    private List<FileInput> files = new ArrayList<>();

    /**
     * @param url 以"http://"或"https://"开头的是绝对路径，否则作为相对路径拼接成完整地址
     */
    public PostFileBuilder setUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            super.url(url);
            return this;
        } else {
            super.url(NetworkUtil.buildUrl(url));
            return this;
        }
    }

    /**
     * 标记本次网络请求是不安全的
     *
     * @return builder
     */
    public PostFileBuilder setUnsafe() {
        super.addHeader("Unsafe", "True");
        return this;
    }

    @Override
    public com.zhy.http.okhttp.builder.PostFormBuilder addFile(String key, String filename, File file) {
        // This override does not call super, so the file goes only into this class's list, which
        // build() sends.
        files.add(new FileInput(key, filename, file));
        return this;
    }

    /**
     * 通过字节流数据添加文件，比如byte[],Bitmap转换成的byte[]
     *
     * @param key      表单参数名
     * @param filename 文件名 传给服务器时的文件名
     * @param bytes    字节数据
     * @return 当前Builder
     */
    public com.zhy.http.okhttp.builder.PostFormBuilder addFileBytes(String key, String filename, byte[] bytes) {
        // The file field stays null, which makes MultipartRequest read the bytes for this part.
        files.add(new FileInput(key, filename, bytes));
        return this;
    }

    public PostFileBuilder addParam(String key, String value) {
        super.addHeader(key, value);
        return this;
    }

    @Override
    public com.zhy.http.okhttp.request.RequestCall build() {
        addParam("appChannelCode", NetEnvironment.getAppId());
        return new MultipartRequest(url, tag, params, headers, files, id).build();
    }

    public static class FileInput extends com.zhy.http.okhttp.builder.PostFormBuilder.FileInput {
        public byte[] bytes;

        public FileInput(String name, String filename, File file) {
            super(name, filename, file);
        }

        public FileInput(String name, String filename, byte[] bytes) {
            super(name, filename, null);
            this.bytes = bytes;
        }
    }

}
