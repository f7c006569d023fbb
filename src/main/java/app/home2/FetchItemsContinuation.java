/*
 * Continuation for a suspended CategoryLoader.load call: invokeSuspend keeps the resumed value in
 * result, sets the top bit of label and calls load again with null and this object.
 */
package app.home2;

import app.home.CategoryLoader;

public final class FetchItemsContinuation extends ea.c_2 {
    public Object result;
    public int label;
    public final CategoryLoader loader;

    public FetchItemsContinuation(CategoryLoader categoryLoader, ca.c_2 continuation) {
        super(continuation);
        this.loader = categoryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
