// Stand-in for the apps' picture and feed server. It serves a folder of pictures (each sub-folder
// an album): /albums.xml and /images.xml built from that folder, every picture, and for each
// picture x.png a thumbnail x-thumb.jpg scaled from it.
// By hand: java stubs/host/com/prisanex/stubs/FeedServer.java stubs/pictures 8765
package com.prisanex.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;
import javax.imageio.ImageIO;

public final class FeedServer {
    private final File root;
    private final HttpServer server;

    public FeedServer(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        new FeedServer(new File(args[0]), Integer.parseInt(args[1])).start();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        try {
            if (path.equals("/albums.xml") || path.equals("/images.xml")) {
                body = feed(path.equals("/albums.xml")).getBytes("UTF-8");
                type = "text/xml; charset=UTF-8";
            } else if (path.endsWith("-thumb.jpg")) {
                body = thumbnail(path.substring(0, path.length() - "-thumb.jpg".length()));
                type = "image/jpeg";
            } else {
                body = Files.readAllBytes(picture(path).toPath());
                type = "image/png";
            }
        } catch (IOException | RuntimeException e) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private File picture(String path) throws IOException {
        File file = new File(root, path);
        if (!file.isFile()) {
            throw new IOException("no picture at " + path);
        }
        return file;
    }

    // ids are positions in name order: albums 1.., pictures 1.. across all albums
    private String feed(boolean albums) throws IOException {
        String host = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<feed>\n");
        File[] folders = sorted(root.listFiles(File::isDirectory));
        int imageId = 0;
        for (int a = 0; a < folders.length; a++) {
            File[] pictures = sorted(folders[a].listFiles((dir, name) -> name.endsWith(".png")));
            if (albums && pictures.length > 0) {
                xml.append("<item><IdAlbum>").append(a + 1).append("</IdAlbum><NameAlbum>")
                        .append(URLEncoder.encode(folders[a].getName(), "UTF-8")).append("</NameAlbum><URLImage>")
                        .append(url(host, folders[a], pictures[0])).append("</URLImage></item>\n");
            }
            for (File picture : pictures) {
                imageId++;
                if (!albums) {
                    String name = picture.getName().substring(0, picture.getName().length() - 4);
                    xml.append("<item><Id>").append(imageId).append("</Id><IdAlbum>").append(a + 1)
                            .append("</IdAlbum><Name>").append(URLEncoder.encode(name, "UTF-8"))
                            .append("</Name><URLImage>").append(url(host, folders[a], picture))
                            .append("</URLImage></item>\n");
                }
            }
        }
        return xml.append("</feed>\n").toString();
    }

    private static File[] sorted(File[] files) {
        Arrays.sort(files);
        return files;
    }

    private static String url(String host, File folder, File picture) throws IOException {
        try {
            return host + new URI(null, null, "/" + folder.getName() + "/" + picture.getName(), null).toASCIIString();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    // the picture scaled down to at most 100 pixels a side
    private byte[] thumbnail(String path) throws IOException {
        BufferedImage picture = ImageIO.read(picture(path + ".png"));
        double scale = Math.min(1.0, 100.0 / Math.max(picture.getWidth(), picture.getHeight()));
        int width = Math.max(1, (int) (picture.getWidth() * scale));
        int height = Math.max(1, (int) (picture.getHeight() * scale));
        BufferedImage thumb = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = thumb.createGraphics();
        g.drawImage(picture, 0, 0, width, height, null);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(thumb, "jpg", out);
        return out.toByteArray();
    }
}
