/*
 * Stand-in for the device's OpenGL ES 1.x driver and screen: a GL10 that draws nothing.
 * glGenTextures answers fresh texture names; every other call is accepted. The calls are kept,
 * each as its name and then its arguments (buffers as copies of what they hold), until cleared.
 */
package device;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class FakeGL implements InvocationHandler {
	public final List<Object[]> calls = new ArrayList<Object[]>();
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, this);
	private int lastName = 0;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		if (method.getName().equals("glGenTextures")) {
			int[] names = (int[]) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) {
				names[(Integer) args[2] + i] = ++lastName;
			}
		}
		Object[] call = new Object[1 + (args == null ? 0 : args.length)];
		call[0] = method.getName();
		for (int i = 1; i < call.length; i++) {
			Object arg = args[i - 1];
			if (arg instanceof FloatBuffer) {
				FloatBuffer buffer = ((FloatBuffer) arg).duplicate();
				float[] held = new float[buffer.remaining()];
				buffer.get(held);
				arg = held;
			} else if (arg instanceof int[]) {
				arg = ((int[]) arg).clone();
			}
			call[i] = arg;
		}
		calls.add(call);
		return method.getReturnType() == int.class ? Integer.valueOf(0) : null;
	}
}
