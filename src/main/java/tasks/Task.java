package tasks;

import kotlin.jvm.functions.Function0;

/**
 * A task run by a confirmation dialog (ReloadConfirmDialog takes it as its Function0).
 */
public interface Task extends Function0 {
}
