// Stand-in: a component framework's factory of one fixed value (package components), which no registry
// serves under this name.
package components;

public final class ConstantFactory implements Interceptor {
    private final Object value;

    public ConstantFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(InvocationContext container) {
        return value;
    }
}
