/*
 * Keeps a DataReader and a DataWriter together so both can travel as one value.
 */
package app.pair;

import codec.DataReader;
import codec.DataWriter;

public final class ReaderWriterPair {
    public final DataReader reader;
    public final DataWriter writer;

    public ReaderWriterPair(DataReader reader, DataWriter writer) {
        this.reader = reader;
        this.writer = writer;
    }
}
