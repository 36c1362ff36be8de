/*
 * A stand-in for the road-transport authority's server, which can't be had. It answers every
 * address listed in src/main/java/com/app/AppConfig.java on the port of the system property
 * "server" (e.g. http://localhost:18089). Replies are computed from data files: the seed files in
 * stubs/authority/data/ are copied to target/authority/ on start, and from then on only that work
 * dir is read and written.
 */
package authority;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class AuthorityServer {
    private static final String PORTAL = "/ictsupport/selfservice/";
    /** Each form's address, and the fields it must carry to be accepted. */
    private static final Map<String, List<String>> FORMS = Map.of(
            "submit.php", List.of("topic", "txtDat3"),
            "timsupport.php", List.of("topic", "txtDat3"),
            "question.php", List.of("topic", "txtDat3"),
            "access.php", List.of("txtDat3"),
            "dupdate.php", List.of("txtDat1", "txtDat2", "txtDat3", "txtDat4", "txtDat5", "txtDat6"),
            "updateroad.php", List.of("txtDat1", "txtDat2", "txtDat3"));
    private static final List<String> LOOKUPS = List.of("query.php", "verify.php", "sms.php", "smsquery.php");
    private static AuthorityServer instance;

    public final File dir;
    private final int port;
    private HttpServer http;

    private AuthorityServer(File dir, int port) {
        this.dir = dir;
        this.port = port;
    }

    /**
     * Serves on this machine: java stubs/authority/AuthorityServer.java [port], from the repository
     * root, on port 18089 unless another is given.
     */
    public static void main(String[] args) {
        System.setProperty("server", "http://localhost:" + (args.length > 0 ? args[0] : "18089"));
        start();
        System.out.println("Serving " + System.getProperty("server"));
    }

    /** Starts the server on the port of the "server" property, or starts it again after stop(). */
    public static synchronized AuthorityServer start() {
        try {
            if (instance == null) {
                Path work = Path.of("target", "authority");
                if (Files.exists(work)) {
                    try (Stream<Path> old = Files.walk(work)) {
                        for (Path p : old.sorted(Comparator.reverseOrder()).toList()) {
                            Files.delete(p);
                        }
                    }
                }
                Path seed = Path.of("stubs", "authority", "data");
                Files.createDirectories(work.getParent());
                try (Stream<Path> files = Files.walk(seed)) {
                    for (Path p : files.toList()) {
                        Files.copy(p, work.resolve(seed.relativize(p).toString()));
                    }
                }
                instance = new AuthorityServer(work.toFile(), URI.create(System.getProperty("server")).getPort());
            }
            if (instance.http == null) {
                instance.http = HttpServer.create(new InetSocketAddress("localhost", instance.port), 0);
                instance.http.createContext("/", instance::handle);
                instance.http.setExecutor(Executors.newFixedThreadPool(4));
                instance.http.start();
            }
            return instance;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Closes the port; its data stays for the next start(). */
    public static synchronized void stop() {
        instance.http.stop(0);
        ((ExecutorService) instance.http.getExecutor()).shutdown();
        instance.http = null;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            byte[] body = ex.getRequestBody().readAllBytes();
            File doc = new File(dir, "documents/" + name);
            if (path.startsWith("/demo/") && doc.isFile()) {
                send(ex, 200, "application/pdf", Files.readAllBytes(doc.toPath()));
            } else if (!path.equals(PORTAL + name)) {
                send(ex, 404, "text/plain", "Not found: " + path);
            } else if (LOOKUPS.contains(name)) {
                String[] msg = form(ex.getRequestURI().getRawQuery()).getOrDefault("msg", "").split(":", -1);
                String data = lookup(msg[0], msg.length > 1 ? msg[1] : "");
                send(ex, 200, "application/json", "{\"data\": \"" + json(data) + "\"}");
            } else if (name.equals("offences.php")) {
                StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<offences>\n");
                for (String line : read("offences.txt")) {
                    String[] cols = line.split("\t", 3);
                    if (cols.length == 3) {
                        xml.append("<item><road>").append(xml(cols[0])).append("</road><location>")
                                .append(xml(cols[1])).append("</location><description>").append(xml(cols[2]))
                                .append("</description></item>\n");
                    }
                }
                send(ex, 200, "text/xml", xml.append("</offences>\n").toString());
            } else if (name.equals("upload.php")) {
                upload(ex, body);
            } else {
                String reply = post(name, form(new String(body, StandardCharsets.UTF_8)));
                send(ex, reply == null ? 404 : 200, "text/plain", reply == null ? "Not found: " + path : reply);
            }
        } finally {
            ex.close();
        }
    }

    /** Answers a form POST, or returns null for an unknown address. */
    private String post(String name, Map<String, String> fields) throws IOException {
        if (FORMS.containsKey(name)) {
            for (String field : FORMS.get(name)) {
                if (fields.getOrDefault(field, "").trim().isEmpty()) {
                    return "Response:error:" + field + " is missing";
                }
            }
            if (name.equals("updateroad.php")) {
                append("offences.txt", clean(fields.get("txtDat1")) + "\t" + clean(fields.get("txtDat2"))
                        + "\t" + clean(fields.get("txtDat3")));
            }
            int n = append("submissions.txt", name + "\t" + joined(fields));
            return "Response: Thank you, case " + n + " received";
        } else if (name.equals("version.php")) {
            String current = read("version.txt").get(0).trim();
            boolean same = fields.getOrDefault("txtDat1", "").trim().equals(current);
            return same ? "Response:V2" : "Response:V1:update to " + current;
        } else if (name.equals("overspeeding.php")) {
            String regno = fields.getOrDefault("regno", "");
            append("searches.txt", clean(regno) + "\t" + clean(fields.get("mobile")));
            String record = find("overspeeding.txt", regno);
            return record != null ? "Response:data:" + record : "Response:error:Vehicle " + regno + " not found";
        } else if (name.equals("logbook.php")) {
            String mobile = fields.getOrDefault("mobile", "");
            String record = find("logbooks.txt", mobile);
            return record != null ? "Response:data:" + record : "Response:error:No logbook registered to " + mobile;
        }
        return null;
    }

    private String lookup(String type, String value) throws IOException {
        if (value.trim().isEmpty()) {
            return " ";
        }
        for (String line : read("lookups.txt")) {
            String[] cols = line.split("\t", 3);
            if (cols.length == 3 && cols[0].equals(type) && cols[1].trim().equalsIgnoreCase(value.trim())) {
                return cols[2];
            }
        }
        return "Record " + value + " not found";
    }

    /** Parses a multipart body, keeping its bytes as ISO-8859-1 text so the file bytes survive. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = type == null ? "" : type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        Map<String, String> fields = new TreeMap<>();
        String filename = null;
        byte[] content = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String field = headers.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) {
                filename = new File(utf8(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"))).getName();
                content = value.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                fields.put(utf8(field), utf8(value));
            }
        }
        if (filename == null || filename.isEmpty()) {
            send(ex, 400, "text/plain", "Response:error:no file");
            return;
        }
        File uploads = new File(dir, "uploads");
        uploads.mkdirs();
        Files.write(new File(uploads, filename).toPath(), content);
        append("uploads.txt", filename + "\t" + joined(fields));
        send(ex, 200, "text/plain", "Response: Thank you, upload " + filename + " received");
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new TreeMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    private static String joined(Map<String, String> fields) {
        List<String> pairs = new ArrayList<>();
        fields.forEach((k, v) -> pairs.add(clean(k) + "=" + clean(v)));
        return String.join("\t", pairs);
    }

    /** Returns the second column of the first line of a two-column file whose key matches. */
    private String find(String file, String key) throws IOException {
        for (String line : read(file)) {
            String[] cols = line.split("\t", 2);
            if (cols.length == 2 && cols[0].trim().equalsIgnoreCase(key.trim())) {
                return cols[1];
            }
        }
        return null;
    }

    private synchronized List<String> read(String file) throws IOException {
        Path path = new File(dir, file).toPath();
        return Files.exists(path) ? Files.readAllLines(path, StandardCharsets.UTF_8) : new ArrayList<>();
    }

    /** Appends a line and returns the number of lines the file now has. */
    private synchronized int append(String file, String line) throws IOException {
        Files.writeString(new File(dir, file).toPath(), line + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return read(file).size();
    }

    /** Keeps one record per line: tabs and line breaks in a value become spaces. */
    private static String clean(String s) {
        return s == null ? "" : s.replaceAll("[\t\r\n]", " ");
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String json(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
