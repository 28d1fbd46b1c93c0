// Stand-in: a media player library's session id maker, which no registry serves under this name; get() gives a new
// random id.
package app.playback;

import java.util.UUID;
import java.util.function.Supplier;

public final class SessionIdGenerator implements Supplier<String> {
    @Override
    public String get() {
        return UUID.randomUUID().toString();
    }
}
