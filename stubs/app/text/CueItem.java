// Stand-in: a media player library's subtitle cue (here named app.text.CueItem), which no registry serves
// under this name; EMPTY marks a time with no cue.
package app.text;

public class CueItem {
    public static final CueItem EMPTY = new CueItem("");

    public final CharSequence text;

    public CueItem(CharSequence text) {
        this.text = text;
    }
}
