// Stand-in for the VPN SDK's AppContext (not served); it does no VPN work.
package app;

import android.content.Context;
import files.FileReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppContext implements FileReader {
    public final Context context;

    public AppContext(Context context) { this.context = context; }

    @Override
    public String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
