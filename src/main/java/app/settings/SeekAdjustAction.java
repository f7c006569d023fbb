/*
 * Runs one of three actions chosen by kind; list and viewModel hold different types for each kind.
 * Kinds 0 and 1 step cyclically to the next or previous int in a list, starting from current, and
 * hand a d0.w_2 carrying that int to xa.a0_2.u. Any other kind writes an error code for a stream
 * id on a wb.o_2 connection.
 */
package app.settings;

import app.home2.MainViewModel;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SeekAdjustAction implements Function0 {
    public final int kind;
    public final Object list;
    public final int current;
    public final Object viewModel;

    public SeekAdjustAction(int current, int kind, Object list, Object viewModel) {
        this.kind = kind;
        this.list = list;
        this.current = current;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) this.list;
                    MainViewModel viewModel = (MainViewModel) this.viewModel;
                    // With [10, 20, 30], current 30 gives index 2, then 3 % 3 = 0, so the result
                    // is 10. A current not in the list counts as index 0 and gives 20. An empty
                    // list throws ArithmeticException at the modulo.
                    int indexOf = list.indexOf(this.current);
                    if (indexOf < 0) indexOf = 0;
                    int currentIndex = indexOf + 1;
                    int nextValue = ((Number) list.get(currentIndex % list.size())).intValue();
                    xa.a0_2.u(androidx.lifecycle.m0_2.h(viewModel), null, null, new d0.w_2(viewModel, nextValue, null, 5), 3);
                    return y9.a0_2.a;
                }
            case 1:
                {
                    List list = (List) this.list;
                    MainViewModel viewModel = (MainViewModel) this.viewModel;
                    int idx = list.indexOf(this.current);
                    if (idx < 0) idx = 0;
                    // With [10, 20, 30], current 10 wraps to size 3 and gives 30, and current 20
                    // gives 10. An empty list reaches get(-1) and throws.
                    int currentIndex = idx <= 0 ? list.size() : idx;
                    int previousValue = ((Number) list.get(currentIndex - 1)).intValue();
                    xa.a0_2.u(androidx.lifecycle.m0_2.h(viewModel), null, null, new d0.w_2(viewModel, previousValue, null, 5), 3);
                    return y9.a0_2.a;
                }
            default:
                {
                    wb.o_2 connection = (wb.o_2) this.list;
                    int streamId = this.current;
                    wb.b_2 errorCode = (wb.b_2) this.viewModel;
                    // An IOException ends in connection.a, with PROTOCOL_ERROR for both codes and
                    // the exception.
                    try {
                        connection.F.l(streamId, errorCode);
                    } catch (IOException e) {
                        wb.b_2 protocolError = wb.b_2.PROTOCOL_ERROR;
                        connection.a(protocolError, protocolError, e);
                    }
                    return y9.a0_2.a;
                }
        }
    }
}
