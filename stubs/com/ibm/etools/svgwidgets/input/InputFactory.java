// Stand-in for InputFactory of the outside SVG chart widget library: makes the parts of a chart model.
package com.ibm.etools.svgwidgets.input;

public class InputFactory {
    public static final InputFactory INSTANCE = new InputFactory();

    public Chart createChart() {
        return new Chart();
    }

    public Data createData(Chart chart) {
        return new Data();
    }

    public Configuration createConfiguration(Chart chart) {
        return new Configuration();
    }

    public Categories createCategories(Chart chart) {
        return new Categories();
    }

    public Category createCategory(Chart chart) {
        return new Category();
    }

    public DataSets createDataSets(Chart chart) {
        return new DataSets();
    }

    public DataSet createDataSet(Chart chart) {
        return new DataSet();
    }

    public CategoricalData createCategoricalData(Chart chart) {
        return new CategoricalData();
    }

    public Axes createAxes(Chart chart) {
        return new Axes();
    }

    public AxisDefinition createAxisDefinition(Chart chart) {
        return new AxisDefinition();
    }

    public Size createSize(Chart chart) {
        return new Size();
    }

    public ChartArea createChartArea(Chart chart) {
        return new ChartArea();
    }

    public TitleBar createTitleBar(Chart chart) {
        return new TitleBar();
    }

    public Legend createLegend(Chart chart) {
        return new Legend();
    }
}
