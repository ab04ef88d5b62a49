#!/usr/bin/env python3
"""Recomputes each module's "left out of the build" list: the first-commit files that don't
compile yet because classes they use are still missing. Compiles the module with javac, leaves
out every file with an error, and repeats until the rest compiles; then writes the list between
the left-out markers of the module's pom. Run from the root after `mvn -q install -DskipTests`
of the modules a module depends on (the script runs it itself, module by module)."""
import os, re, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
MODULES = sys.argv[1:] or ['002_zpm', '001_azvo']
BEFORE = {'002_zpm': ['stubs/informix-jdbc', 'stubs/inetsoft'], '001_azvo': ['stubs/isvu']}
ERR = re.compile(r'^(/[^:]+\.java):\d+: error:', re.M)


def classpath(mod):
    out = tempfile.mktemp()
    subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + out],
                   cwd=os.path.join(ROOT, mod), check=True)
    return open(out).read().strip()


def write_pom(mod, excluded, src):
    pom = os.path.join(ROOT, mod, 'pom.xml')
    text = open(pom).read()
    lines = ''.join('            <exclude>%s</exclude>\n' % os.path.relpath(f, src) for f in sorted(excluded))
    text = re.sub(r'<!-- left-out:begin -->.*?<!-- left-out:end -->',
                  lambda m: '<!-- left-out:begin -->\n' + lines + '            <!-- left-out:end -->', text, flags=re.S)
    open(pom, 'w').write(text)


subprocess.run(['mvn', '-q', '-N', 'install'], cwd=ROOT, check=True)
for mod in MODULES:
    for dep in BEFORE.get(mod, []):
        subprocess.run(['mvn', '-q', 'install', '-DskipTests'], cwd=os.path.join(ROOT, dep), check=True)
    write_pom(mod, [], '')
    src = os.path.join(ROOT, mod, 'src', 'main', 'java')
    files = sorted(os.path.join(d, f) for d, _, fs in os.walk(src) for f in fs if f.endswith('.java'))
    cp = classpath(mod)
    excluded = set()
    outdir = tempfile.mkdtemp()
    while True:
        todo = [f for f in files if f not in excluded]
        argfile = tempfile.mktemp()
        open(argfile, 'w').write('\n'.join(todo))
        r = subprocess.run(['javac', '-encoding', 'UTF-8', '--release', '17', '-nowarn', '-Xmaxerrs', '1000000',
                            '-proc:none', '-cp', cp, '-d', outdir, '@' + argfile],
                           capture_output=True, text=True)
        bad = set(ERR.findall(r.stderr)) - excluded
        if r.returncode == 0 or not bad:
            break
        excluded |= bad
    write_pom(mod, excluded, src)
    sys.stdout.flush()
    print('%s: %d of %d files left out' % (mod, len(excluded), len(files)))
    subprocess.run(['mvn', '-q', 'install', '-DskipTests'], cwd=os.path.join(ROOT, mod), check=True)
