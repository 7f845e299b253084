// Stand-in for the VPN SDK's SocketProtector (not served); it does no VPN work.
package sockets;

import android.os.ParcelFileDescriptor;

public interface SocketProtector {
    boolean protectDescriptor(ParcelFileDescriptor pfd);

    boolean protectFd(int fd);
}
