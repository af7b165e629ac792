/*
 * Factory that supplies a new page holder for each banner page.
 */
package com.common.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
