/*
 * Drives a ChapterView using two models. NovelModel handles content, text, the view record and
 * reading-record updates, keyed by view.getAuthor(); NovelDetailsModel handles random novels and
 * the catalog, the latter keyed by view.getNovelIds(). Each request gives its Disposable to the
 * view in onSubscribe. The view field is the only mutable state: detachView nulls it, and every
 * method except loadRandomNovel tests it before the request and inside each callback.
 * loadNovelText and reportNovel also branch on the response code string and route codes other than
 * "1" to separate view actions.
 */
package elroro.guangyinghuyu.mm.mvp.presenter;

import io.reactivex.disposables.Disposable;
import elroro.guangyinghuyu.mm.bean.BaseBean;
import elroro.guangyinghuyu.mm.bean.CatalogNovelBean;
import elroro.guangyinghuyu.mm.bean.NovelContentBean;
import elroro.guangyinghuyu.mm.bean.NovelTextBean;
import elroro.guangyinghuyu.mm.bean.RandomNovelBean;
import elroro.guangyinghuyu.mm.mvp.model.NovelModel;
import elroro.guangyinghuyu.mm.mvp.model.NovelDetailsModel;
import elroro.guangyinghuyu.mm.mvp.repository.callback.ResultCallback;
import elroro.guangyinghuyu.mm.mvp.view.contract.ChapterView;

public class NovelReaderPresenter extends BasePresenter {

    /**
     * Nulled by detachView; guarded methods and callbacks return early once it is null.
     */
    ChapterView view;

    private NovelModel novelModel;
    private NovelDetailsModel bookModel;

    public NovelReaderPresenter(ChapterView view) {
        this.view = view;
        novelModel = new NovelModel();
        bookModel = new NovelDetailsModel();
    }

    /**
     * Requests two random novels for showRandom. Neither the method nor its callbacks test view
     * for null, so it relies on an attached view; a failure calls nothing.
     */
    public void loadRandomNovel() {
        bookModel.loadNovelList(2, new ResultCallback<RandomNovelBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {

            }



            @Override
            public void onSuccess(RandomNovelBean result) {
                view.showRandom(result);
            }

        });
    }

    /**
     * Passes content for the getAuthor() key to showContent; errors go to showError, without the
     * hideLoading and showEmpty pair that loadNovelText uses.
     */
    public void loadNovelContent() {
        if (view == null) {
            return;
        }
        novelModel.getNovelContent(view.getAuthor(), new ResultCallback<NovelContentBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                if (view == null) {
                    return;
                }
                view.showError(message);
            }

            @Override
            public void onSuccess(NovelContentBean result) {
                if (view == null) {
                    return;
                }
                view.showContent(result);
            }
        });
    }

    public void loadNovelText() {
        if (view == null) {
            return;
        }
        // Paired with the showEmpty calls in both callbacks; on success showEmpty runs before the
        // code dispatch, so every branch, including the error ones, receives it.
        view.hideLoading();
        novelModel.getNovelText(view.getAuthor(), new ResultCallback<NovelTextBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                view.showError(message);
            }

            @Override
            public void onSuccess(NovelTextBean result) {
                if (view == null) {
                    return;
                }
                view.showEmpty();
                // Dispatches on the response code string: "1" shows the text, "-7" calls refresh3,
                // "-6" loadMore, "-5" retry, and any other code shows getErroMsg(). For example, a
                // code of "-6" skips showData and only triggers loadMore.
                if (result.getCode().equals("1")) {
                    view.showData(result);
                } else if (result.getCode().equals("-7")) {
                    view.refresh3();
                } else if (result.getCode().equals("-6")) {
                    view.loadMore();
                } else if (result.getCode().equals("-5")) {
                    view.retry();
                } else {
                    view.showError(result.getErroMsg());
                }
            }
        });
    }

    /**
     * Records a view of the current novel; both outcomes are ignored, so the only view call is
     * addDisposable.
     */
    public void addSeeRecord() {
        if (view == null) {
            return;
        }
        novelModel.addNovelSeeRecord(view.getAuthor(), new ResultCallback<BaseBean>() {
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
            public void onSuccess(BaseBean result) {

            }
        });
    }

    /**
     * Calls updateReadingRecord for the current key with the fixed second argument 1. A request
     * failure goes to showToast; a response with code "1" goes to showOrder, "-7" to refresh3, and
     * any other code shows its error message as a toast.
     */
    public void reportNovel() {
        if (view == null) {
            return;
        }
        novelModel.updateReadingRecord(view.getAuthor(), 1,new ResultCallback<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (view == null) {
                    return;
                }
                view.addDisposable(d);
            }

            @Override
            public void onFailure(String message) {
                if (view == null) {
                    return;
                }
                view.showToast(message);
            }

            @Override
            public void onSuccess(BaseBean result) {
                if (view == null) {
                    return;
                }
                if (result.getCode().equals("1")) {
                    view.showOrder(result);
                } else if (result.getCode().equals("-7")) {
                    view.refresh3();
                } else {
                    view.showToast(result.getErroMsg());
                }
            }
        });
    }


    public void loadCatalog() {
        if (view == null) {
            return;
        }
        // Asks for the catalog with the fixed arguments 0 and 1000 rather than taking them from
        // the view as NovelListDetailsPresenter does.
        bookModel.loadCatalog(view.getNovelIds(), 0, 1000, new ResultCallback<CatalogNovelBean>() {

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

    /**
     * After this, guarded methods do nothing and guarded callbacks drop their results;
     * loadRandomNovel has no such guard.
     */
    public void detachView(){
        view=null;
    }
}
