/*
 * Class-file attribute named ModuleHashes that pairs an algorithm name with parallel lists of
 * module names and hash byte arrays. c parses the attribute's bytes into a new instance, and d
 * writes an instance back out. Because d reads both lists at the same index, the two lists must
 * stay aligned.
 */
package remap;

import java.util.ArrayList;

public final class ModuleHashesAttribute extends ic.c_2 {
    public final String algorithm;
    public final ArrayList moduleHashes;
    public final ArrayList moduleNames;

    public ModuleHashesAttribute() {
        this(null, null, null);
    }

    public ModuleHashesAttribute(String algorithm, ArrayList moduleNames, ArrayList moduleHashes) {
        super("ModuleHashes");
        this.algorithm = algorithm;
        this.moduleNames = moduleNames;
        this.moduleHashes = moduleHashes;
    }

    @Override
    public final ic.c_2 c(ic.e_2 classReader, int offset, int length, char[] charBuffer) {
        String algorithm = classReader.r(offset, charBuffer);
        int count = classReader.s(offset + 2);
        // Layout traced from the reads: two bytes at offset for the algorithm, two for the count,
        // then for each entry two bytes of name, two of hash length and that many hash bytes. With
        // a 3-byte hash, the first entry spans offset+4 up to offset+11.
        int currentOffset = offset + 4;
        ArrayList names = new ArrayList(count);
        ArrayList hashes = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            names.add(classReader.o(currentOffset, charBuffer));
            int hashLength = classReader.s(currentOffset + 2);
            currentOffset += 4;
            byte[] hash = new byte[hashLength];
            for (int j = 0; j < hashLength; j++) {
                hash[j] = (byte) (classReader.f(currentOffset) & 255);
                currentOffset++;
            }
            hashes.add(hash);
        }
        return new ModuleHashesAttribute(algorithm, names, hashes);
    }

    @Override
    public final ic.d_2 d(ic.h classWriter) {
        ic.d_2 byteVector = new ic.d_2();
        byteVector.j(classWriter.d.j(this.algorithm));
        ArrayList names = this.moduleNames;
        // With no names list, only a zero count follows the algorithm and the hashes list is never
        // read.
        if (names == null) {
            byteVector.j(0);
            return byteVector;
        }
        int size = names.size();
        byteVector.j(size);
        for (int i = 0; i < size; i++) {
            String moduleName = (String) names.get(i);
            byte[] hash = (byte[]) this.moduleHashes.get(i);
            // 19 is the constant pool tag for modules
            byteVector.j(classWriter.d.k(moduleName, 19).a);
            byteVector.j(hash.length);
            byteVector.h(hash, 0, hash.length);
        }
        return byteVector;
    }
}
