/*
 * Holds the Creator that DataRequestInvoker calls to build an AddNewTableViewModel from two
 * strings.
 */
package app.request;

import app.addtable.AddNewTableViewModel;

public final class DataRequestFactory {
    public final Creator creator;

    public DataRequestFactory(Creator creator) {
        this.creator = creator;
    }

    public interface Creator {
        AddNewTableViewModel create(String param, String param2);
    }
}
