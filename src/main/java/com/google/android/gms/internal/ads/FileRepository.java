package com.google.android.gms.internal.ads;

/**
 * The cleaner's file repository (FileRepository). The view models hold one and hand it to the
 * loaders, which only check that it is there.
 */
public final class FileRepository {
}
