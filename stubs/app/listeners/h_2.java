// Stand-in: a media player library's rating (here named app.listeners.h_2), which no registry serves under this name,
// and its bundle reader a_2.
package app.listeners;

import android.os.Bundle;

public class h_2 {
    public interface a_2 {
        h_2 d(Bundle bundle);
    }
}
