/*
 * Stand-in for the photo hosts that the fragments load from, media.example and images.example,
 * which can't be reached here. An HTTPS server on 127.0.0.1:443 serves the files under stubs/ by
 * host and path (stubs/<host>/<path>), and 404 for anything else. The build points both names at
 * 127.0.0.1 (the test JVM's jdk.net.hosts.file) and makes the self-signed certificate that the
 * test JVM trusts. Surefire starts it as a JUnit run listener, so it is up before Robolectric.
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
import java.net.InetSocketAddress;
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

        servidor = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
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
    }
}
