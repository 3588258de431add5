package com.h5g.math;

import com.google.gson.Gson;
import com.h5g.math.games.empressoftime.EmpressOfTime;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stands in for the game server: loads the config file named on the command line into the engine,
 * initialises it, reads one request as JSON from standard input and prints the response as JSON.
 */
public class Main
{
    public static void main(String[] args) throws IOException
    {
        Gson gson = new Gson();
        EmpressOfTime engine = gson.fromJson(Files.readString(Path.of(args[0])), EmpressOfTime.class);
        engine.initializeEngine();
        EngineRequest request = gson.fromJson(new InputStreamReader(System.in), EngineRequest.class);
        System.out.println(gson.toJson(engine.doSpin(request)));
    }
}
