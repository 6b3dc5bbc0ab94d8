package worker;

import z3.v_2;

/** Callback that receives a {@link Throwable}. */
public interface ErrorHandler {
  /**
   * Shared instance built with a null argument; every NamedThreadFactory uses this one.
   */
  v_2 DEFAULT_HANDLER = new v_2(null);

  void handleError(Throwable t);
}
