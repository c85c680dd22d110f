/*
 * Stand-in for the photo hosts that the fragments load from, media.example and images.example,
 * which can't be reached here. An HTTPS server on 127.0.0.1 (a free port) serves the files under
 * stubs/ by host and path (stubs/<host>/<path>), and 404 for anything else. The test JVM reaches
 * it through its https.proxyHost and https.proxyPort (127.0.0.1 and an unprivileged port): a
 * proxy there answers each CONNECT with a 200 and pipes the tunnel to the HTTPS server, so no
 * name needs resolving and no privileged port is bound. The build makes the self-signed
 * certificate that the test JVM trusts. Surefire starts it as a JUnit run listener, so it is up
 * before Robolectric.
 */
package photohosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.runner.notification.RunListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PhotoHostServer extends RunListener {

    private static HttpsServer servidor;

    public PhotoHostServer() throws Exception {
        iniciar();
    }

    private static synchronized void iniciar() throws Exception {
        if (servidor != null) {
            return;
        }
        final Path raiz = Paths.get(System.getProperty("photohosts.root")).toRealPath();
        char[] clave = System.getProperty("photohosts.password").toCharArray();

        KeyStore almacen = KeyStore.getInstance("PKCS12");
        try (InputStream entrada = new FileInputStream(System.getProperty("photohosts.keyStore"))) {
            almacen.load(entrada, clave);
        }
        KeyManagerFactory claves = KeyManagerFactory.getInstance("SunX509");
        claves.init(almacen, clave);
        SSLContext contexto = SSLContext.getInstance("TLS", "SunJSSE");
        contexto.init(claves.getKeyManagers(), null, null);
        // Made once now, before Robolectric puts Conscrypt first among the providers; the
        // server's handshakes fail otherwise.
        contexto.createSSLEngine();

        servidor = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.setHttpsConfigurator(new HttpsConfigurator(contexto));
        servidor.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange intercambio) throws IOException {
                String host = String.valueOf(intercambio.getRequestHeaders().getFirst("Host"))
                        .replaceFirst(":\\d+$", "");
                Path archivo = raiz.resolve(host + intercambio.getRequestURI().getPath())
                        .normalize();
                boolean sirve = "GET".equals(intercambio.getRequestMethod())
                        && (host.equals("media.example") || host.equals("images.example"))
                        && archivo.startsWith(raiz.resolve(host)) && Files.isRegularFile(archivo);
                if (!sirve) {
                    intercambio.sendResponseHeaders(404, -1);
                    intercambio.close();
                    return;
                }
                byte[] datos = Files.readAllBytes(archivo);
                intercambio.getResponseHeaders().set("Content-Type", "image/jpeg");
                intercambio.sendResponseHeaders(200, datos.length);
                try (OutputStream salida = intercambio.getResponseBody()) {
                    salida.write(datos);
                }
            }
        });
        servidor.start();

        final ServerSocket proxy = new ServerSocket(Integer.getInteger("https.proxyPort"), 50,
                InetAddress.getByName("127.0.0.1"));
        hilo(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        final Socket cliente = proxy.accept();
                        hilo(new Runnable() {
                            @Override
                            public void run() {
                                tunel(cliente);
                            }
                        });
                    } catch (IOException e) {
                        return;
                    }
                }
            }
        });
    }

    /** Reads the client's CONNECT, answers 200 and pipes both ways to the HTTPS server. */
    private static void tunel(final Socket cliente) {
        try (cliente) {
            InputStream entrada = cliente.getInputStream();
            StringBuilder cabecera = new StringBuilder();
            int b;
            while (!cabecera.toString().endsWith("\r\n\r\n") && (b = entrada.read()) != -1) {
                cabecera.append((char) b);
            }
            if (!cabecera.toString().startsWith("CONNECT ")) {
                return;
            }
            final Socket destino = new Socket("127.0.0.1", servidor.getAddress().getPort());
            cliente.getOutputStream().write(
                    "HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            hilo(new Runnable() {
                @Override
                public void run() {
                    copiar(cliente, destino);
                }
            });
            copiar(destino, cliente);
        } catch (IOException e) {
            // The client went away; its socket is closed.
        }
    }

    /** Copies what comes from one socket to the other until either closes, then closes both. */
    private static void copiar(Socket desde, Socket hacia) {
        try (desde; hacia) {
            desde.getInputStream().transferTo(hacia.getOutputStream());
        } catch (IOException e) {
            // One side closed; both are closed now.
        }
    }

    private static void hilo(Runnable tarea) {
        Thread hilo = new Thread(tarea, "photohosts");
        hilo.setDaemon(true);
        hilo.start();
    }
}
