// Stand-in: the AndroidX activity library's activity result registry subclass (here named ComponentActivity$a), which no
// registry serves under this name.
package androidx.activity;

import androidx.activity.result.e_2;

public class ComponentActivity$a extends e_2 {
}
