/*
 * Declares a presenter for EmptyContract that adds nothing to what it inherits.
 */
package com.quavifen.jiaotonganquanketang.ui.mine.presenter;

import com.quavifen.jiaotonganquanketang.ui.mine.contract.EmptyContract;

public class EmptyMinePresenterImpl extends EmptyContract.Presenter {
}
