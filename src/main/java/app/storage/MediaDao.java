package app.storage;

import app.model.TempMedia;

import bm.k_2;

import java.util.ArrayList;

import si.q;

import wi.d_2;

public interface MediaDao {
    void delete(TempMedia tempMedia);

    TempMedia findByName(String name);

    TempMedia findByPath(String path);

    k_2 getAll();

    ArrayList getAllList();

    void insertAll(TempMedia... tempMedias);

    /**
     * Only upsert takes a continuation; the other methods return their result directly.
     */
    Object upsert(TempMedia tempMedia, d_2<? super q> continuation);
}
