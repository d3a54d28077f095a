package com.sollalia.clevermonkeyplatform.host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Starts the backend stand-in (stubs/server) once per JVM, in its own JVM (Robolectric's Conscrypt breaks the JDK's
 * TLS server inside this one), on the address the hosts file gives the app's hosts, unless one already listens there.
 */
public final class StandIn {
    private static Process process;

    private StandIn() {
    }

    public static synchronized void ensure() {
        if (process != null && process.isAlive()) return;
        try {
            String bind = InetAddress.getByName("api.example").getHostAddress();
            if (listening(bind)) return;
            File base = new File(System.getProperty("basedir", "."));
            File target = new File(base, "target");
            String cp = new File(target, "test-classes") + File.pathSeparator
                    + new String(Files.readAllBytes(new File(target, "classpath.txt").toPath()), StandardCharsets.UTF_8).trim();
            ProcessBuilder pb = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-Dstandin.bind=" + bind, "-cp", cp, "server.StandInServer", new File(target, "tls/server.p12").getPath(), "changeit");
            pb.redirectErrorStream(true);
            process = pb.start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = out.readLine()) != null) {
                System.out.println("[server] " + line);
                if (line.contains("listening")) break;
            }
            if (line == null) throw new IllegalStateException("server stand-in did not start");
            Thread pump = new Thread(() -> {
                try {
                    for (String l; (l = out.readLine()) != null; ) System.out.println("[server] " + l);
                } catch (Exception ignored) {
                    // the server ended
                }
            });
            pump.setDaemon(true);
            pump.start();
        } catch (Exception e) {
            throw new IllegalStateException("server stand-in: " + e, e);
        }
    }

    private static boolean listening(String address) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(address, 443), 300);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
