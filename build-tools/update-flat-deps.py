#!/usr/bin/env python3
"""Developer tool: regenerates the flat dependency list between the markers in pom.xml.

Newer AndroidX POMs pin strict ranges and name AAR dependencies without <type>aar</type>, so Maven's
own transitive resolution fails on them. This walks the POMs of the roots in android-roots.txt,
picks versions highest-wins (as Gradle does), pins each group in PINNED_GROUPS to one version, and
writes every artifact of the closure as a direct dependency with exclusions *:*.
Run: python3 build-tools/update-flat-deps.py (needs Maven Central)."""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

CENTRAL = 'https://repo.maven.apache.org/maven2'
CACHE = os.path.expanduser('~/.cache/flat-deps')
HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, '..', 'pom.xml')
PINNED_GROUPS = ('androidx.lifecycle',)
DROP = re.compile(r'^org\.jetbrains\.kotlin:kotlin-stdlib-(jdk7|jdk8|common)$')
SKIP_SCOPES = ('test', 'provided', 'system', 'import')


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        with open(local, 'rb') as f:
            return f.read() or None
    try:
        with urllib.request.urlopen(f'{CENTRAL}/{path}', timeout=60) as r:
            data = r.read()
    except urllib.error.HTTPError as e:
        if e.code != 404:
            raise
        data = b''
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, 'wb') as f:
        f.write(data)
    return data or None


def exists(path):
    local = os.path.join(CACHE, path + '.exists')
    if os.path.exists(local):
        with open(local) as f:
            return f.read() == '1'
    req = urllib.request.Request(f'{CENTRAL}/{path}', method='HEAD')
    try:
        with urllib.request.urlopen(req, timeout=60):
            ok = True
    except urllib.error.HTTPError:
        ok = False
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, 'w') as f:
        f.write('1' if ok else '0')
    return ok


def strip_ns(tree):
    for el in tree.iter():
        if isinstance(el.tag, str) and '}' in el.tag:
            el.tag = el.tag.split('}', 1)[1]
    return tree


def pom_path(g, a, v):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def load_pom(g, a, v, depth=0):
    """Returns (packaging, properties, managed versions, dependencies) with the parent chain applied."""
    data = fetch(pom_path(g, a, v))
    if data is None:
        return None
    root = strip_ns(ET.fromstring(data))
    for tag in ('build', 'profiles', 'reporting'):
        for el in root.findall(tag):
            root.remove(el)
    props, managed = {}, {}
    parent = root.find('parent')
    if parent is not None and depth < 8:
        pg, pa, pv = (parent.findtext(x) for x in ('groupId', 'artifactId', 'version'))
        loaded = load_pom(pg, pa, pv, depth + 1)
        if loaded:
            props.update(loaded[1])
            managed.update(loaded[2])
    props.update({'project.version': v, 'project.groupId': g, 'pom.version': v, 'version': v,
                  'project.parent.version': parent.findtext('version') if parent is not None else v})
    for el in root.findall('properties/*'):
        props[el.tag] = (el.text or '').strip()

    def sub(text):
        for _ in range(5):
            text = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), text or '')
        return text.strip()

    for d in root.findall('dependencyManagement/dependencies/dependency'):
        key = sub(d.findtext('groupId')) + ':' + sub(d.findtext('artifactId'))
        if sub(d.findtext('scope')) == 'import':
            bom = load_pom(key.split(':')[0], key.split(':')[1], sub(d.findtext('version')), depth + 1)
            if bom:
                managed.update(bom[2])
        else:
            managed[key] = sub(d.findtext('version'))
    deps = []
    for d in root.findall('dependencies/dependency'):
        dg, da = sub(d.findtext('groupId')), sub(d.findtext('artifactId'))
        if sub(d.findtext('scope')) in SKIP_SCOPES or sub(d.findtext('optional')) == 'true':
            continue
        dv = sub(d.findtext('version')) or managed.get(f'{dg}:{da}', '')
        dv = dv.strip('[]()').split(',')[0].strip()
        if dv:
            deps.append((dg, da, dv))
    return sub(root.findtext('packaging')) or 'jar', props, managed, deps


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r'[.\-]', v)]


def main():
    roots = []
    with open(os.path.join(HERE, 'android-roots.txt')) as f:
        for line in f:
            line = line.split('#')[0].strip()
            if line:
                roots.append(tuple(line.split(':')))
    chosen = {}
    for g, a, v in roots:
        chosen[f'{g}:{a}'] = v
    forced = {f'{g}:{a}' for g, a, v in roots}
    while True:
        seen = dict(chosen)
        for key, v in list(chosen.items()):
            g, a = key.split(':')
            pom = load_pom(g, a, v)
            if pom is None:
                continue
            for dg, da, dv in pom[3]:
                k = f'{dg}:{da}'
                if k in forced:
                    continue
                if k not in seen or vkey(dv) > vkey(seen[k]):
                    seen[k] = dv
        for group in PINNED_GROUPS:
            top = max((v for k, v in seen.items() if k.startswith(group + ':')), key=vkey, default=None)
            for k in seen:
                if k.startswith(group + ':'):
                    seen[k] = top
        if seen == chosen:
            break
        chosen = seen
    lines = []
    for key in sorted(chosen):
        if DROP.match(key):
            continue
        g, a = key.split(':')
        v = chosen[key]
        pom = load_pom(g, a, v)
        if pom is None:
            print('no POM:', key, v, file=sys.stderr)
            continue
        base = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
        if pom[0] == 'aar' or (pom[0] != 'jar' and exists(base + '.aar')):
            kind = 'aar'
        elif exists(base + '.jar'):
            kind = 'jar'
        else:
            print('dropped (no artifact):', key, v, file=sys.stderr)
            continue
        version = '${kotlin.version}' if key == 'org.jetbrains.kotlin:kotlin-stdlib' else v
        type_line = '\n      <type>aar</type>' if kind == 'aar' else ''
        lines.append(f'    <dependency>\n      <groupId>{g}</groupId>\n      <artifactId>{a}</artifactId>\n'
                     f'      <version>{version}</version>{type_line}\n'
                     f'      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>\n'
                     f'    </dependency>')
    with open(POM) as f:
        text = f.read()
    start, end = '<!-- flat-deps:start -->', '    <!-- flat-deps:end -->'
    i, j = text.index(start) + len(start), text.index(end)
    with open(POM, 'w') as f:
        f.write(text[:i] + '\n' + '\n'.join(lines) + '\n' + text[j:])
    print(len(lines), 'dependencies written')


if __name__ == '__main__':
    main()
