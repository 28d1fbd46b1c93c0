// Stand-in: an SDK marker interface (here named e03), which no registry serves under this name.
package com.google.android.gms.internal.ads;

public interface e03 {
}
