package adlisteners;

import android.view.View;

/** A tap that closes a full-screen native ad (skip, close, countdown end). */
public interface AdCloseClickListener extends View.OnClickListener {
}
