/*
 * Declares a view that shows one PostDetailsBean, and a presenter that loads it from a single
 * string argument.
 */
package com.quavifen.jiaotonganquanketang.ui.find.a;

import com.quavifen.baselib.base.BasePresenter;
import com.quavifen.baselib.base.BaseView;
import com.quavifen.baselib.bean.PostDetailsBean;

public interface PostDetailsContract {

    interface PostDetailsView extends BaseView {
        void showPostDetails(PostDetailsBean value);
    }

    abstract class PostDetailsPresenter extends BasePresenter<PostDetailsView> {
        public abstract void loadPostDetails(String str);
    }

}
