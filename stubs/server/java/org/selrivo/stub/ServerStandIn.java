package org.selrivo.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend (client API and resource server under /YAChatManage/), which
 * can't be had here. An HTTP server on a loopback port: point http.proxyHost and http.proxyPort
 * at it and the app's URLs reach it unchanged, whatever their host. It serves getAboutUs from
 * aboutus.json, files under resources/, and QR codes made by ZXing, from its data folder.
 */
public class ServerStandIn {
    public static final String DEFAULT_DATA = System.getProperty("stub.data", "stubs/server/data");

    private final File dataDir;
    private HttpServer server;
    /** Every request's path and query, in the order they came. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public ServerStandIn(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on a free loopback port and points the JVM's HTTP proxy at it. */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/YAChatManage/clientAPI/getAboutUs", this::aboutUs);
        server.createContext("/YAChatManage/clientAPI/checkQRCodeUrl", this::qrCode);
        server.createContext("/YAChatManage/resources/", this::resource);
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private Map<String, String> query(HttpExchange exchange) {
        String raw = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestURI().getPath() + (raw == null ? "" : "?" + raw));
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        return params;
    }

    private void aboutUs(HttpExchange exchange) throws IOException {
        String platformId = query(exchange).get("platformId");
        String stored = new String(Files.readAllBytes(new File(dataDir, "aboutus.json").toPath()), StandardCharsets.UTF_8);
        JSONArray entries = platformId == null ? null : JSONObject.parseObject(stored).getJSONArray(platformId);
        JSONObject answer = new JSONObject();
        if (entries == null || entries.isEmpty()) {
            answer.put("result", "-103");
            answer.put("msg", "no entries for platform " + platformId);
        } else {
            answer.put("result", "1");
            answer.put("aboutUsList", entries);
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private void qrCode(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange);
        String text = "platformId=" + params.get("platformId") + "&kind=" + params.get("kind") + "&idx=" + params.get("idx");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200), "PNG", png);
        } catch (WriterException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private void resource(HttpExchange exchange) throws IOException {
        query(exchange);
        String path = exchange.getRequestURI().getPath().substring("/YAChatManage/".length());
        File file = new File(dataDir, path);
        if (path.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        }
    }

    private void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
