/*
 * Lambda that sets up an EntryBuilder around one key: it adds the key twice as an argument and
 * then as the result, typed with ValueTypes.DEFAULT each time.
 */
package unnamed;

public final class ResultSetterLambda extends LambdaBase implements UnaryFunction {
    final String $resultKey;

    public ResultSetterLambda(String resultKey) {
        super(1);
        this.$resultKey = resultKey;
    }

    @Override
    public final Object invoke(Object obj) {
        EntryBuilder builder = (EntryBuilder) obj;
        // Throws NullPointerException when given a null builder.
        builder.getClass();
        String key = this.$resultKey;
        ValueType valueType = ValueTypes.DEFAULT;
        builder.addArgument(key, new ValueType[]{valueType});
        builder.addArgument(this.$resultKey, new ValueType[]{valueType});
        builder.setResult(this.$resultKey, new ValueType[]{valueType});
        return UnitValue.INSTANCE;
    }
}
