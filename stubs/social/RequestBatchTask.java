// Stand-in: a social SDK's request batch task, which no registry serves under this name; there is no server, so it
// sends nothing.
package social;

import android.os.AsyncTask;

public class RequestBatchTask extends AsyncTask<Void, Void, Void> {
    public final RequestBatch requests;

    public RequestBatchTask(RequestBatch requests) {
        this.requests = requests;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
