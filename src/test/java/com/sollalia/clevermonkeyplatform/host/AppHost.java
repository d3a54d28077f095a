package com.sollalia.clevermonkeyplatform.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start (run.sh): launches the app and plays user steps from the file named by -Dsteps, or from standard input:
 * `tap <id-name or text>`, `type <id-name> <text>`, `enter <id-name>` (the keyboard's action key), `back`,
 * `wait <ms>`; after each step it prints the current
 * activity and its visible views. The device has a few pictures, and the photo permissions are granted.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void play() throws Exception {
        Photos.onDevice(3);
        Host host = Host.start();
        System.out.print(host.dump());
        String steps = System.getProperty("steps", "");
        InputStream in = steps.isEmpty() ? System.in : new FileInputStream(steps);
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = r.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] p = line.split("\\s+", 3);
            try {
                switch (p[0]) {
                    case "tap": host.tap(line.substring(4).trim()); break;
                    case "type": host.type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "enter": host.enter(p[1]); break;
                    case "back": host.back(); break;
                    case "wait": host.waitMs(Long.parseLong(p[1])); break;
                    default: System.out.println("unknown step: " + p[0]);
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("step failed: " + e.getMessage().split("\n")[0]);
            }
            System.out.print(host.dump());
            if (host.closed()) break;
        }
    }
}
