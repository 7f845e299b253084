// Stand-in for the VPN SDK's FileReader (not served); it does no VPN work.
package files;

import java.io.File;

public interface FileReader {
    String readText(File file);
}
