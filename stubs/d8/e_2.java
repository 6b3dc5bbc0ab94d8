// Stands in for the library's on-device model manager: runs the model registered for a task.
package d8;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.BiFunction;

public final class e_2 {
    private static final Map<c_2, BiFunction<float[][], String[], String[]>> models = new EnumMap<>(c_2.class);

    private e_2() {}

    /** Registers the model for the task (null unregisters); it maps dense features and texts to predictions. */
    public static synchronized void register(c_2 task, BiFunction<float[][], String[], String[]> model) {
        models.put(task, model);
    }

    public static String[] f(c_2 task, float[][] dense, String[] texts) {
        BiFunction<float[][], String[], String[]> model;
        synchronized (e_2.class) {
            model = models.get(task);
        }
        return model == null ? null : model.apply(dense, texts);
    }
}
