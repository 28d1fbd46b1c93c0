package app.playback;

import java.util.Set;

public final class UserAgentPublisherFactory implements m9.s.a_2, e8.m_2, tc.e_2 {
    @Override
    public final Object f(tc.z_2 container) {
        Set libraries = container.f(tc.y_2.a(vd.d_2.class));
        vd.c_2 registrar = vd.c_2.b;
        // Checked again under the class lock so that two threads racing here create only one
        // shared vd.c_2.
        if (registrar == null) {
            synchronized (vd.c_2.class) {
                registrar = vd.c_2.b;
                if (registrar == null) {
                    registrar = new vd.c_2();
                    vd.c_2.b = registrar;
                }
            }
        }
        return new vd.b_2(libraries, registrar);
    }

    @Override
    public final e8.i_2[] b() {
        return new e8.i_2[]{new i8.b_2()};
    }

    public UserAgentPublisherFactory() {
    }

    public UserAgentPublisherFactory(b_2.a_2 eventTime, int value, long firstValue, long secondValue) {
    }

    @Override
    public final void a(Object listener) {
        ((b_2) listener).getClass();
    }
}
