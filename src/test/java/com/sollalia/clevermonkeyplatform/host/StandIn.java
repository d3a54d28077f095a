package com.sollalia.clevermonkeyplatform.host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the backend stand-in (stubs/server) once per JVM, in its own JVM (Robolectric's Conscrypt breaks the JDK's
 * TLS server inside this one), on the address the hosts file gives the app's hosts, unless one already listens there.
 */
public final class StandIn {
    private static Process process;
    /** The codes the server printed ("CODE <code> for <account> (<purpose>)"), as a user reads them from its log. */
    private static final List<String[]> codes = new ArrayList<>();
    private static int read;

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
                    for (String l; (l = out.readLine()) != null; ) {
                        System.out.println("[server] " + l);
                        String[] w = l.split(" ");
                        if (w.length > 3 && w[0].equals("CODE")) synchronized (codes) {
                            codes.add(new String[]{w[3], w[1]});
                        }
                    }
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

    /** The code the server sent to this account since the last one read (waits up to 5 s for its log line). */
    public static String code(String account) {
        for (int i = 0; i < 100; i++) {
            synchronized (codes) {
                for (int j = codes.size() - 1; j >= read; j--) {
                    if (codes.get(j)[0].equalsIgnoreCase(account)) {
                        read = j + 1;
                        return codes.get(j)[1];
                    }
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("the server sent no code to " + account);
    }

    /** Stops the server this JVM started (the app then meets a dead backend), until the next ensure(). */
    public static synchronized void stop() throws InterruptedException {
        if (process == null) return;
        process.destroy();
        process.waitFor();
        process = null;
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
