/*
 * Routes calls made on a dynamic proxy to a ReflectiveTarget instance. For each call it loads the
 * method's declaring type by name through ReflectiveTarget's class loader. It then looks up the
 * method with the same name and parameter types there and invokes it on the target with the
 * original arguments. A method the target cannot resolve fails with a RuntimeException, while the
 * target's own exceptions pass through unchanged.
 */
package proxy;

import bridge.ReflectiveTarget;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingHandler implements InvocationHandler {
   public final ReflectiveTarget target;

   public DelegatingHandler(ReflectiveTarget target) {
      this.target = target;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      Class<?> targetClazz = ReflectiveTarget.class;
      ClassLoader classLoader = targetClazz.getClassLoader();
      try {
         // Resolve the called method in the target's class loader and run it on the target.
         Class<?> proxyClass = Class.forName(method.getDeclaringClass().getName(),true, classLoader);
         Class<?>[] paramTypes = method.getParameterTypes();
         // getDeclaredMethod sees only methods declared directly on that type, not inherited ones.
         // A miss throws NoSuchMethodException, which is wrapped below.
         Method proxiedMethod = proxyClass.getDeclaredMethod(method.getName(), paramTypes);
         return proxiedMethod.invoke(target, args);
      } catch(InvocationTargetException ite) {
         // Unwraps the exception so callers see what the target threw rather than
         // InvocationTargetException.
         throw ite.getTargetException();
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Reflection failed for method " + method, e);
      }
   }
}
