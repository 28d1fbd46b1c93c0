// Stand-in: an SDK task runner interface (here named cq0), which no registry serves under this name;
// c(task) runs one task.
package com.google.android.gms.internal.ads;

public interface cq0 {
    void c(Object task);
}
