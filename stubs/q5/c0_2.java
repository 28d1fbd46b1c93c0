// Stand-in: a social SDK's request batch task (here named q5.c0_2), which no registry serves under this
// name; there is no server, so it sends nothing.
package q5;

import android.os.AsyncTask;

public class c0_2 extends AsyncTask<Void, Void, Void> {
    public final d0_2 requests;

    public c0_2(d0_2 requests) {
        this.requests = requests;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
