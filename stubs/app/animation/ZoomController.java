// Stand-in: a declaration of a zoom engine's matrix controller (here named app.animation.ZoomController),
// which no registry serves under this name; only the members that app/animation uses: the running
// animators, the state holder, and applying one animated update.
package app.animation;

import android.animation.ValueAnimator;
import java.util.LinkedHashSet;

public class ZoomController {
    public final LinkedHashSet<ValueAnimator> activeAnimators = new LinkedHashSet<>();
    public final StateController stateController = new StateController();
    public AnimatedUpdate lastUpdate;

    public void applyUpdate(AnimatedUpdate update) {
        lastUpdate = update;
    }

    public static class StateController {
        public int state;

        public void setState(int state) {
            this.state = state;
        }
    }

    public static final class AnimatedUpdate {
        public final AnimationOptions options;
        public final ValueAnimator animator;

        public AnimatedUpdate(AnimationOptions options, ValueAnimator animator) {
            this.options = options;
            this.animator = animator;
        }
    }
}
