/*
 * Connects a CollectView to a NovelDetailsModel. Each public method reads the novel key from
 * view.getName() (and, for the catalog, two counts as well), starts one model request and passes
 * the result to a matching view method. Each callback hands its Disposable to the view through
 * addDisposable in onSubscribe. The view reference is the only mutable state: detachView nulls it,
 * and every method except addCollection tests it before the request and again inside each
 * callback, so a late response is dropped. Requests bracketed by hideLoading and showEmpty report
 * failures; the others ignore them.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.CatalogNovelBean;
import elroro.guangyinghuyu.mm.bean.CheckNovelBean;
import elroro.guangyinghuyu.mm.bean.CommentBean;
import elroro.guangyinghuyu.mm.bean.HistoryBean;
import elroro.guangyinghuyu.mm.bean.LoginBean;
import elroro.guangyinghuyu.mm.bean.NovelListDetailsBean;
import elroro.guangyinghuyu.mm.bean.RandomNovelBean;
import elroro.guangyinghuyu.mm.mvp.model.NovelDetailsModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.CollectView;

/**
 * Presenter for the collect and detail screens; it follows the same null-view guard pattern as
 * NovelReaderPresenter, except in addCollection.
 */
public class NovelListDetailsPresenter extends BasePresenter {

    /**
     * Target of every callback and nulled by detachView, which is why guarded paths re-read and
     * re-check it inside each callback instead of relying on the check made at call time.
     */
    CollectView view;

    /**
     * Created once in the constructor and shared by every request this presenter makes.
     */
    private NovelDetailsModel bookModel;

    public NovelListDetailsPresenter(CollectView view) {
        this.view = view;
        bookModel = new NovelDetailsModel();
    }

    /**
     * After this call, guarded methods return at once and pending guarded callbacks discard their
     * results; the model request itself is not cancelled by this method.
     */
    public void detachView(){
        view=null;
    }

    /**
     * Posts a comment for the novel from getName(), forwarding type_id unchanged; a failure
     * message is shown as a toast, and the returned BaseBean goes to showComment.
     */
    public void submitComment(String type_id) {
        if (view == null) {
            return;
        }
        // hideLoading before the request is paired with showEmpty in both callbacks, so success
        // and failure end with the same view call before their own one.
        view.hideLoading();
        bookModel.submitComment(view.getName(), type_id, new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The view can be detached between starting the request and subscription, so the
                // check keeps addDisposable from running on null.
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String error) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showToast(error);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showComment(result);
            }
        });
    }

    /**
     * Loads the detail bean for the current novel; unlike submitComment, a failure is reported
     * through showError rather than showToast.
     */
    public void loadNovelDetail() {
        if (view == null) {
            return;
        }
        view.hideLoading();
        bookModel.loadNovelDetail(view.getName(), new ResultCallback<NovelListDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String error) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showError(error);
            }

            @Override
            public void onSuccess(NovelListDetailsBean result) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showData(result);
            }
        });
    }

    /**
     * Fetches the comment list for showCommentList; no loading calls are made and a failure calls
     * nothing on the view.
     */
    public void loadComments() {
        if (view == null) {
            return;
        }
        bookModel.loadComments(view.getName(), new ResultCallback<CommentBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onSuccess(CommentBean result) {
                if (view == null) {
                    return;
                }
                view.showCommentList(result);
            }
        });
    }

    /**
     * Passes the random novels to showRandom; there are no loading calls, and a failure is
     * ignored.
     */
    public void loadRandomNovels() {
        if (view == null) {
            return;
        }
        // Requests 8 novels, while NovelReaderPresenter asks for 2.
        bookModel.loadNovelList(8, new ResultCallback<RandomNovelBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onSuccess(RandomNovelBean result) {
                if (view == null) {
                    return;
                }
                view.showRandom(result);
            }

        });
    }

    /**
     * Sends the current novel key to checkNovel and passes the CheckNovelBean to showCheck; a
     * failure produces no view call.
     */
    public void checkNovel() {
        if (view == null) {
            return;
        }
        bookModel.checkNovel(view.getName(), new ResultCallback<CheckNovelBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onSuccess(CheckNovelBean checkNovelBean) {
                if (view == null) {
                    return;
                }
                view.showCheck(checkNovelBean);
            }

        });
    }

    /**
     * Requires an attached view: unlike the other methods it reads view without a null test, both
     * here and in every callback.
     */
    public void addCollection(){
        view.hideLoading();
        bookModel.addNovelCollection(view.getName(), new ResultCallback<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String error) {
                // The failure text goes to showMessage, while success passes the LoginBean result
                // to showCollect.
                view.showEmpty();
                view.showMessage(error);
            }

            @Override
            public void onSuccess(LoginBean result) {
                view.showEmpty();
                view.showCollect(result);
            }
        });
    }

    /**
     * Loads reading history for the current novel into showHistory; failures are ignored and no
     * loading calls are made.
     */
    public void loadHistory() {
        if (view == null) {
            return;
        }
        bookModel.loadHistory(view.getName(), new ResultCallback<HistoryBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onSuccess(HistoryBean result) {
                if (view == null) {
                    return;
                }
                view.showHistory(result);
            }

        });
    }

    /**
     * Passes view.getCollectCount() and view.getCommentCount() as the second and third catalog
     * arguments, read once when the request starts.
     */
    public void loadCatalog() {
        if (view == null) {
            return;
        }
            bookModel.loadCatalog(view.getName(), view.getCollectCount(), view.getCommentCount(), new ResultCallback<CatalogNovelBean>() {

                @Override
                public void onSubscribe(Disposable d) {
                    if (view == null) {
                        return;
                    }
                    view.addDisposable(d);
                }

                @Override
                public void onFailure(String message) {

                }
                @Override
                public void onSuccess(CatalogNovelBean result) {
                    if (view == null) {
                        return;
                    }
                    view.showCatalog(result);
                }
            });
    }
}
