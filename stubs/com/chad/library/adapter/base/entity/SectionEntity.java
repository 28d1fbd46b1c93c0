// Stand-in for the v3 list-adapter library (com.chad.library): a row of a sectioned list.
package com.chad.library.adapter.base.entity;

/** A list row that is either a section header or an item. */
public interface SectionEntity {

    boolean isHeader();
}
