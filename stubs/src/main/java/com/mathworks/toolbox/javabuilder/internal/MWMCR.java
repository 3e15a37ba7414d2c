/*
 * Stand-in for javabuilder.jar's MWMCR and the MATLAB Runtime behind it. The function it runs stands in
 * for the compiled beaut: it plots its inputs as plot(y) or plot(x, y) would, into a new PNG file in the
 * extract location's folder, and gives that file's absolute path.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.stream.DoubleStream;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

public class MWMCR
{
    private final File fFolder;
    private boolean fDisposed;

    private MWMCR(File folder)
    {
        fFolder = folder;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> cls, String name, String id,
                                    int[] version) throws MWException
    {
        if (!options.getCtfSource().holds(name)) {
            throw new MWException("The component archive " + name + ".ctf was not found.");
        }
        options.getExtractLocation().mkdirs();
        return new MWMCR(options.getExtractLocation());
    }

    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return rhs == null ? Collections.emptyList() : Arrays.asList(rhs);
    }

    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (lhs.size() > signature.maxOutputs) {
            throw new MWException("Too many output arguments.");
        }
        String figure = run(rhs, signature);
        if (!lhs.isEmpty()) {
            lhs.set(0, figure);
        }
    }

    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.println(run(getRhsCompat(args, signature), signature));
    }

    public void dispose()
    {
        // In this stub dispose only sets a flag that later calls check, while the javabuilder
        // class releases the component's runtime instance.
        fDisposed = true;
    }

    private String run(List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed) {
            throw new MWException("The runtime of this component has been disposed.");
        }
        if (rhs.size() > signature.maxInputs) {
            throw new MWException("Too many input arguments.");
        }
        if (rhs.isEmpty()) {
            throw new MWException("Not enough input arguments.");
        }
        double[] y = values(rhs.get(rhs.size() - 1));
        double[] x = rhs.size() > 1 ? values(rhs.get(0)) : DoubleStream.iterate(1, i -> i + 1).limit(y.length).toArray();
        if (x.length != y.length) {
            throw new MWException("Vectors must be the same length.");
        }
        BufferedImage image = new BufferedImage(560, 420, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 560, 420);
        g.setColor(Color.BLACK);
        g.drawRect(60, 30, 460, 340);
        g.setColor(Color.BLUE);
        g.drawPolyline(pixels(x, 60, 460), pixels(y, 370, -340), y.length);
        g.dispose();
        try {
            File figure = File.createTempFile(signature.name, ".png", fFolder);
            ImageIO.write(image, "png", figure);
            return figure.getAbsolutePath();
        } catch (IOException e) {
            throw new MWException(e.getMessage());
        }
    }

    /** An input is a double[] or text of numbers split by spaces or commas. */
    private static double[] values(Object input)
    {
        if (input instanceof double[]) {
            return (double[]) input;
        }
        return Stream.of(input.toString().trim().split("[\\s,]+")).mapToDouble(Double::parseDouble).toArray();
    }

    /** Maps the values from their least to their greatest onto span pixels from origin. */
    private static int[] pixels(double[] values, int origin, int span)
    {
        DoubleSummaryStatistics s = DoubleStream.of(values).summaryStatistics();
        double range = s.getMax() > s.getMin() ? s.getMax() - s.getMin() : 1;
        return DoubleStream.of(values).mapToInt(v -> origin + (int) Math.round((v - s.getMin()) / range * span)).toArray();
    }
}
