/*
 * Continuation for SearchViewModel.performSearch: invokeSuspend stores the resumed value in
 * result, sets the top bit of label and calls performSearch again with null, false and this
 * object. query and flag are not touched here.
 */
package app.home2;

public final class RefreshContinuation extends ea.c_2 {
    public String query;
    public boolean flag;
    public Object result;
    public int label;
    public final SearchViewModel owner;

    public RefreshContinuation(SearchViewModel searchViewModel, ea.c_2 continuation) {
        super(continuation);
        this.owner = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.performSearch(this.owner, null, false, this);
    }
}
