// Stand-in: a media player library's DRM session event listener
// (com.google.android.exoplayer2.drm.DrmSessionEventListener), which no registry serves here; it is
// only named here.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
}
