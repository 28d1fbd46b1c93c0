// Stand-in: a media player library's DRM session event listener (here named com.google.android.exoplayer2.drm.e_2), which no registry serves under this name;
// it is only named here.
package com.google.android.exoplayer2.drm;

public interface e_2 {
}
