/*
 * Builds an OkHttp multipart/form-data POST body from the inherited params map and a list of file
 * inputs. buildRequestBody() first adds one text part per param through addParams(), then one file
 * part per list entry, typed by guessMimeType() from its filename. JsonPostBuilder.build() creates
 * this request from its url, tag, params, headers, files and id.
 */
package com.zenvetia.core.net.request;

import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FormMultipartRequest extends com.zhy.http.okhttp.request.PostFormRequest {
    private List<com.zhy.http.okhttp.builder.PostFormBuilder.FileInput> files = new ArrayList<>();

    public FormMultipartRequest(String url, Object tag, Map<String, String> params,
                                Map<String, String> headers, List<com.zhy.http.okhttp.builder.PostFormBuilder.FileInput> files, int id) {
        super(url, tag, params, headers, files, id);
        this.files = files;
    }

    private void addParams(MultipartBody.Builder builder) {
        // With null or empty params no text part is added; if files is also empty,
        // MultipartBody.Builder.build() throws IllegalStateException, because a multipart body
        // needs at least one part.
        if (params == null || params.isEmpty()) {
            return;
        }
        for (String key : params.keySet()) {
            // Each part carries only a Content-Disposition header; the null media type leaves out
            // Content-Type, and the value is encoded as UTF-8.
            builder.addPart(
                    Headers.of("Content-Disposition", "form-data; name=\"" + key + "\""),
                    RequestBody.create(null, params.get(key)));
        }

    }

    @Override
    protected RequestBody buildRequestBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        addParams(builder);
        for (int i = 0; i < files.size(); i++) {
            com.zhy.http.okhttp.builder.PostFormBuilder.FileInput fileInput = files.get(i);
            // Here only file is read; no bytes field exists on this type. The part type is guessed
            // from filename.
            RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(fileInput.filename)), fileInput.file);
            builder.addFormDataPart(fileInput.key, fileInput.filename, fileBody);
        }
        return builder.build();
    }

    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        try {
            // The lookup uses the URL-encoded name, e.g. "my photo.png" becomes "my+photo.png",
            // which keeps the extension intact.
            contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Names the map cannot match fall back to the generic binary type.
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

}
