package nucleus;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class TestUnicodeTest {

    // runs java nucleus.TestUnicode URL as the README does, and returns what it printed
    static String run() throws Exception {
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Dfile.encoding=UTF-8", "-Djava.library.path=" + System.getProperty("java.library.path"),
                "-cp", System.getProperty("java.class.path"), "nucleus.TestUnicode", ConnectionTest.URL)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    @Test
    public void koreanTextRoundTripsOnEveryRun() throws Exception {
        java.sql.Connection con = ConnectionTest.connect();
        con.createStatement().execute("DROP TABLE IF EXISTS PUBLIC.LIBJDBC_UNICODETEST");
        con.close();
        String rows = "Next row contain Korean characters\n\uac00\uac01\uac02\uac03\uac04\uac05\n";
        assertTrue(run().endsWith("Fetching Codepaged unicode data.\n" + rows));
        assertTrue(run().endsWith("Fetching Codepaged unicode data.\n" + rows));
    }
}
