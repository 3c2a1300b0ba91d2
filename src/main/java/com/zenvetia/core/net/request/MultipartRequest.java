package com.zenvetia.core.net.request;

import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds a multipart/form-data body from the map params and the FileInput list. A file part comes
 * either from file or from the bytes field.
 */
public class MultipartRequest extends com.zhy.http.okhttp.request.PostFormRequest {
    private List<PostFileBuilder.FileInput> files = new ArrayList<>();

    public MultipartRequest(String url, Object tag, Map<String, String> params,
                            Map<String, String> headers, List<PostFileBuilder.FileInput> files, int id) {
        // The superclass receives null for files. This class keeps them and reads them only in
        // buildRequestBody().
        super(url, tag, params, headers, null, id);
        this.files = files;
    }


    private void addParams(MultipartBody.Builder builder) {
        // With no fields, the body holds only file parts.
        if (params == null || params.isEmpty()) {
            return;
        }
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }

    }

    @Override
    protected RequestBody buildRequestBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        addParams(builder);
        for (int i = 0; i < files.size(); i++) {
            PostFileBuilder.FileInput fileInput = files.get(i);
            RequestBody fileBody = null;
            // A non-null file wins. The bytes field is sent only when file is null.
            if (fileInput.file != null) {
                fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileInput.filename)), fileInput.file);
            } else {
                fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileInput.filename)), fileInput.bytes);
            }
            // Each part's type is guessed from the filename, not from its content.
            builder.addFormDataPart(fileInput.key, fileInput.filename, fileBody);
        }

        return builder.build();
    }

    /**
     * Looks up the type by file name, URL-encoded first. For example, "a b.png" becomes "a+b.png"
     * and still ends in .png. Unknown names fall back to application/octet-stream.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        try {
            contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

}
