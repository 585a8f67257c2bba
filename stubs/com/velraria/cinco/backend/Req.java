// Stand-in for the app's backend: one parsed request (query, form and multipart fields, files).
package com.velraria.cinco.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request as the handlers see it: the script name (last path segment without ".php"), every
 * field of the query string, the url-encoded body and the multipart body in one map, and the
 * uploaded files (field name to the served URL of the kept copy).
 */
final class Req {

    final String method;
    final String path;
    final String script;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> files = new LinkedHashMap<>();
    /** The uploaded files' contents, by field name. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();

    Req(String method, String path) {
        this.method = method;
        this.path = path;
        String last = path.replaceAll("/+$", "");
        last = last.substring(last.lastIndexOf('/') + 1);
        this.script = last.endsWith(".php") ? last.substring(0, last.length() - 4) : last;
    }

    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty() && !v.equals("null");
    }

    int i(String name, int def) {
        try {
            return Integer.parseInt(p(name).split("_")[0].trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double d(String name) {
        try {
            return Double.parseDouble(p(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The first of the named fields that is set, or "". */
    String any(String... names) {
        for (String n : names) {
            if (has(n)) {
                return p(n);
            }
        }
        return "";
    }

    void addQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            // A later empty duplicate (e.g. CustomVolleyRequest appending xtoken) keeps the value.
            if (!params.containsKey(k) || !v.isEmpty()) {
                params.put(k, v);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Receives each multipart file part; returns the URL it is served back at. */
    interface FileSink {
        String keep(String fileName, byte[] data) throws IOException;
    }

    /** Splits a multipart/form-data body into text fields and kept files. */
    void addMultipart(byte[] body, String boundary, FileSink sink) throws IOException {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2);
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            if (name != null) {
                if (fileName != null) {
                    files.put(name, sink.keep(fileName, data));
                    uploads.put(name, data);
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
