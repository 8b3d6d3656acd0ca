package continuation;

/**
 * A frame that can return the frame that called it, forming a caller chain.
 */
public interface CoroutineStackFrame {
   CoroutineStackFrame getCallerFrame();
}
