/*
 * Interface for a cipher that encrypts and decrypts CipherBuffer payloads.
 */
package crypto;

import tls.CipherBuffer;
import tls.CipherException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface RecordCipher {
    CipherBuffer encrypt(CipherBuffer payload);
    /**
     * Only decrypt declares checked exceptions, so its callers must catch or rethrow them; encrypt
     * declares none.
     */
    CipherBuffer decrypt(CipherBuffer payload) throws CipherException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            ShortBufferException;
}
