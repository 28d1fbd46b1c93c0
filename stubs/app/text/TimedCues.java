// Stand-in: a media player library's subtitle interface (here named app.text.TimedCues), which no registry
// serves under this name.
package app.text;

import java.util.List;

public interface TimedCues {
    int eventCount();

    int nextEventIndex(long timeUs);

    long eventTime(int index);

    List<CueItem> cuesAt(long timeUs);
}
